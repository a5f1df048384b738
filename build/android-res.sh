#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs that Maven copied to target/aars: their classes go to
# target/classes, their res/ to aapt. Debian's aapt then links the app's and the libraries' resources:
# R for the app and every library package into target/generated-sources/r, and
# target/android/resources.ap_ (assets included) for Robolectric. Skipped when no input changed.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

sum=$( (ls -l $T/aars; find src/main/res src/main/assets src/main/AndroidManifest.xml -type f -print0 \
  | sort -z | xargs -0 md5sum) | md5sum)
if [ -f $T/android/resources.ap_ ] && [ "$(cat $T/android/inputs 2>/dev/null)" = "$sum" ]; then
  exit 0
fi

rm -rf $T/aar $T/generated-sources/r $T/android
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/android
res=(-S src/main/res)
pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
  done
  if [ -d "$d/res" ]; then
    # aapt 1 reads the aapt2-era XML of the AARs only after these fixes.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="fraction">\2</item>#g' {} +
    find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-sources/r -F $T/android/resources.ap_
echo "$sum" > $T/android/inputs
